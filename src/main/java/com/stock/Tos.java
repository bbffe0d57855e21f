/*
 * Shows the terms screen. It inflates the main layout and sets its toolbar as the action bar, then
 * adds the content layout into that root and fills in the contact email string and the build's
 * version name.
 */
package com.stock;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.stock.databinding.TosBinding;
import com.stock.databinding.TosContentBinding;

/**
 * Terms of service, with the contact email and the app version.
 */
public class Tos extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    TosBinding binding = TosBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    setSupportActionBar(binding.toolbar);

    TosContentBinding content = TosContentBinding.inflate(getLayoutInflater(), binding.getRoot(), true);
    content.email.setText(R.string.contact_email);
    content.version.setText(BuildConfig.VERSION_NAME);
  }
}
