/*
 * Contract for filling the main screen's views from one CryptoAsset snapshot.
 */
package com.stock;

import com.stock.databinding.ActivityMainBinding;
import com.stock.domain.CryptoAsset;

public interface UIUpdateFactory {
    void updateUI(ActivityMainBinding binding, CryptoAsset cryptoAsset);
}
