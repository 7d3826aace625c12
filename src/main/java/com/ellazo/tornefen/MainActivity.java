/*
 * Entry activity that opens the page named "first" through PageRouter with an empty parameter map,
 * then finishes itself at once.
 */
package com.ellazo.tornefen;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

public class MainActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    PageRouter.openPageByUrl(this,"first", new HashMap());

    finish();
  }
}
