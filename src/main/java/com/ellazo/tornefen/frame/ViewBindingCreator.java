/*
 * Creates a view binding by reflection: createViewBinding walks from the given class toward
 * Object, checks each generic superclass, and calls the static inflate(LayoutInflater, ViewGroup,
 * boolean) of the first ViewBinding type argument it finds.
 */
package com.ellazo.tornefen.frame;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 按子类声明的泛型参数（ViewBinding子类）调用其静态inflate方法创建布局
 */
public class ViewBindingCreator {

    /**
     * 从clazz起沿父类查找第一个ViewBinding类型参数；没有声明时返回null
     */
    @SuppressWarnings("unchecked")
    public static <VB extends ViewBinding> VB createViewBinding(Class<?> clazz, LayoutInflater inflater,
                                                               ViewGroup container, boolean attachToParent) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            // For LoginActivity extends FrameActivity<ActivityLoginBinding>, the first step finds
            // ActivityLoginBinding; a further subclass with no type arguments has a plain
            // superclass, is skipped, and the walk moves up.
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                // Type variables such as an unresolved VB are not Class instances and are passed
                // over.
                if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                    try {
                        return (VB) ((Class<?>) argument)
                                .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                .invoke(null, inflater, container, attachToParent);
                    } catch (ReflectiveOperationException e) {
                        // A missing method and an exception thrown inside inflate both arrive as
                        // ReflectiveOperationException and are rethrown unchecked.
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return null;
    }
}
