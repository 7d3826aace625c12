/*
 * Lists the compiled binding classes under target/classes, so a build must have run first. Each
 * class's static inflate(LayoutInflater) is called under AppTheme, and check walks the result.
 * Failures are gathered with class and field names so one run reports them all. The test also
 * fails when no binding class was found.
 */
package com.ellazo.tornefen.databinding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every binding class that compiled inflates its layout under the app theme, and each bound view
 * is there with the type its binding casts to.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

  @Test
  public void everyBindingInflatesWithItsViews() throws Exception {
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    // The path is relative to the working directory, so the test must run from the module root
    // after compilation.
    String[] names = new File("target/classes/com/ellazo/tornefen/databinding").list();
    List<String> failures = new ArrayList<>();
    int checked = 0;
    for (String name : names) {
      // Names containing "$" are nested classes; only top-level classes whose names end in
      // "Binding" are inflated.
      if (!name.endsWith("Binding.class") || name.contains("$")) {
        continue;
      }
      Class<?> type = Class.forName("com.ellazo.tornefen.databinding." + name.replace(".class", ""));
      try {
        Object binding = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        check(type.getSimpleName(), binding, failures);
        checked++;
      } catch (ReflectiveOperationException | RuntimeException e) {
        // invoke wraps an exception thrown inside inflate in InvocationTargetException, so its
        // cause holds the real layout error.
        Throwable cause = e.getCause() != null ? e.getCause() : e;
        failures.add(type.getSimpleName() + ": " + cause);
      }
    }
    assertTrue("no binding class found", checked > 0);
    assertTrue(String.join("\n", failures), failures.isEmpty());
  }

  private static void check(String owner, Object binding, List<String> failures)
      throws IllegalAccessException {
    // Only public final fields are checked; other public fields are skipped.
    for (Field field : binding.getClass().getFields()) {
      if (!Modifier.isFinal(field.getModifiers())) {
        continue;
      }
      Object value = field.get(binding);
      String where = owner + "." + field.getName();
      if (value == null) {
        failures.add(where + " is null");
      } else if (!field.getType().isInstance(value)) {
        failures.add(where + " is a " + value.getClass().getName());
      } else if (value instanceof ViewBinding) {
        check(where, value, failures);
      }
    }
  }
}
