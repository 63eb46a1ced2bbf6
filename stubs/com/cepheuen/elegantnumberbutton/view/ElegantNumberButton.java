// Stand-in for com.cepheuen.elegantnumberbutton.view.ElegantNumberButton (ElegantNumberButton
// library, not served by any registry here): a whole number between a minus and a plus button,
// never below 0.
package com.cepheuen.elegantnumberbutton.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ElegantNumberButton extends LinearLayout {

    private static final int INITIAL_NUMBER = 0;
    private static final int FINAL_NUMBER = Integer.MAX_VALUE;

    private TextView numberView;
    private int number = INITIAL_NUMBER;

    public ElegantNumberButton(Context context) {
        super(context);
        init(context);
    }

    /**
     * The library reads its own XML attributes from attrs, such as the range limits. Here attrs
     * reaches only LinearLayout, and the range always stays 0 to Integer.MAX_VALUE.
     */
    public ElegantNumberButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ElegantNumberButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        Button minus = new Button(context);
        minus.setText("-");
        numberView = new TextView(context);
        numberView.setGravity(Gravity.CENTER);
        Button plus = new Button(context);
        plus.setText("+");

        addView(minus, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(numberView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(plus, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        minus.setOnClickListener(v -> {
            if (number > INITIAL_NUMBER) {
                number--;
                showNumber();
            }
        });
        plus.setOnClickListener(v -> {
            if (number < FINAL_NUMBER) {
                number++;
                showNumber();
            }
        });
        showNumber();
    }

    private void showNumber() {
        numberView.setText(String.valueOf(number));
    }

    public String getNumber() {
        return String.valueOf(number);
    }

    public void setNumber(String number) {
        this.number = Math.max(INITIAL_NUMBER, Math.min(FINAL_NUMBER, Integer.parseInt(number)));
        showNumber();
    }
}
