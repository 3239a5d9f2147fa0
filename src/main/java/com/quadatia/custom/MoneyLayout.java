/*
 * Compound view that inflates a layout holding a currency label and an amount label, binds both
 * through ButterKnife, and shows a stored amount divided by a conversion rate. setAmount stores
 * currency, raw amount and rate together and then writes both labels. getAmount returns the raw
 * stored amount rounded, not the converted value on screen.
 */
package com.quadatia.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadatia.Utils.MathUtils;
import com.quadatia.seesoundlive.R;

public class MoneyLayout extends LinearLayoutCompat {
    @BindView(R.id.currencyTv)
    TextView currencyTv;
    @BindView(R.id.amountTv)
    TextView amountTv;

    /**
     * These defaults are never written to the labels by the constructor; the labels change only
     * through setCurrency or setAmount.
     */
    String currency = "INR";
    double amount = 0;
    double conversionRate = 1;

    public MoneyLayout(Context context) {
        this(context, null);
    }

    public MoneyLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoneyLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Inflation must come before bind, because bind looks up currencyTv and amountTv among the
        // children added here.
        LayoutInflater.from(getContext()).inflate(R.layout.money_layout, this);
        ButterKnife.bind(this);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
        currencyTv.setText(currency);
    }

    public double getAmount() {
        return MathUtils.round(amount);
    }

    public void setAmount(String currency, double amount, double conversionRate) {
        this.currency = currency;
        this.amount = amount;
        this.conversionRate = conversionRate;
        this.currencyTv.setText(currency);
        // For example, amount 500 with rate 50 shows the rounded form of 10.0. A rate of 0 gives
        // Infinity, or NaN when the amount is also 0, rather than an exception.
        amountTv.setText(String.valueOf(MathUtils.round(this.amount / conversionRate)));
    }
}
