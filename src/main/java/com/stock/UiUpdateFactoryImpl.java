/*
 * Fills the main screen from a CryptoAsset according to a type string fixed at construction. Two
 * types leave the views alone, the dogecoin type writes price, change, cap, date, time, volume and
 * holdings, and any other type throws. The sign of the change picks a ChangeDirection that
 * supplies the prefix and color. The asset amount stored in Settings drives the holdings and
 * balance fields.
 */
package com.stock;

import android.content.Context;
import android.util.Log;

import com.robinhood.ticker.TickerUtils;
import com.stock.databinding.ActivityMainBinding;
import com.stock.domain.CryptoAsset;

public class UiUpdateFactoryImpl implements UIUpdateFactory {

    private static final String TAG = "UiUpdateFactoryImpl";

    private final String type;
    private final Context context;

    public UiUpdateFactoryImpl(String type, Context context) {
        this.type = type;
        this.context = context;
    }

    @Override
    public void updateUI(ActivityMainBinding binding, CryptoAsset cryptoAsset) {
        // The type is checked on every call, so an unknown type fails only when the first update
        // arrives, not at construction.
        if (type.equals(AppConst.APP_MMM) || type.equals(AppConst.APP_JNJ)) {
            // Don't Update UI
        } else if (type.equals(AppConst.APP_DOGECOIN)) {
            // Gives the TickerView a digit character list before setting text, so it can animate
            // from the old number to the new one.
            binding.content.price.setCharacterLists(TickerUtils.provideNumberList());
            binding.content.price.setText(cryptoAsset.getPriceAsString());
            binding.content.priceChange.setText(cryptoAsset.getChangeAsString());

            ChangeDirection changeDirection = getChangeDirection(cryptoAsset.getChange(), context);
            // Fills the priceChange string resource with the direction's prefix, then the change
            // text.
            binding.content.priceChange.setText(context.getString(R.string.priceChange,
                    changeDirection.getPrefix(),
                    cryptoAsset.getChangeAsString()));
            binding.content.priceChange.setTextColor(changeDirection.getColor());

            binding.content.cap.setText(cryptoAsset.getMarketCap());
            binding.content.date.setText(AppUtil.getCurrentDate());
            binding.content.time.setText(AppUtil.getCurrentTime());
            binding.content.volume.setText(String.format(context.getString(R.string.stock_volume), cryptoAsset.getVolume()));
            handleUserAssetAmount(binding, cryptoAsset.getPrice());
        } else {
            throw new IllegalArgumentException("Unknown type: " + type);
        }
    }

    public ChangeDirection getChangeDirection(Double change, Context context) {
        // A null change is logged and treated as stable rather than failing.
        if (change == null) {
            Log.e(TAG, "Change Direction is NULL");
            return new StableDirection(context);
        } else if (change == 0) {
            return new StableDirection(context);
        } else if (change < 0) {
            return new NegativeDirection(context);
        } else {
            return new PositiveDirection(context);
        }
    }

    private void handleUserAssetAmount(ActivityMainBinding binding, Double price) {
        int userAssetAmount = Settings.getUserAssetAmount(context);
        // Only a stored amount above zero counts; the -1 default and zero both show dashes.
        // Example: 200 units at price 0.25 give assets "200" and balance "50 $".
        if (userAssetAmount > 0) {
            String userAssetsAmountAsString = AppUtil.formatByPattern((double) userAssetAmount, "###,###.##");
            binding.content.assets.setText(userAssetsAmountAsString);

            Double balance = price * userAssetAmount;
            binding.content.balance.setText(AppUtil.formatByPattern(balance, "###,###.##") + " $");
        } else {
            binding.content.assets.setText("-");
            binding.content.balance.setText("-");
        }
    }
}
