/*
 * Builds its view in code as a white vertical column: the title, the message, then a row with the
 * negative button on the left and the positive one on the right. Each setter returns the dialog so
 * calls can be chained. Clicks go to the listener set with setOnClickBottomListener and are
 * ignored while none is set. Neither button dismisses the dialog itself, so the listener has to do
 * that.
 */
package com.sc.lib_ad;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The "watch an ad to unlock" prompt: a title, a message and two buttons. */
public class AdDialog extends Dialog {
    private final TextView titleView;
    private final TextView messageView;
    private final TextView positiveView;
    private final TextView negativeView;
    private OnClickBottomListener listener;

    public AdDialog(Activity activity) {
        super(activity);
        // density turns dp into pixels: at density 3, pad is 16 × 3 = 48 px.
        float dp = activity.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * dp);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        titleView = new TextView(activity);
        titleView.setTextSize(17);
        titleView.setTextColor(Color.parseColor("#222222"));
        titleView.setGravity(Gravity.CENTER);
        messageView = new TextView(activity);
        messageView.setTextSize(15);
        messageView.setTextColor(Color.parseColor("#555555"));
        messageView.setPadding(0, pad, 0, pad);
        LinearLayout buttons = new LinearLayout(activity);
        negativeView = new TextView(activity);
        positiveView = new TextView(activity);
        for (TextView b : new TextView[]{negativeView, positiveView}) {
            b.setGravity(Gravity.CENTER);
            b.setTextSize(15);
            // pad / 2 uses integer division, so 48 px gives 24 px above and below each button.
            b.setPadding(0, pad / 2, 0, pad / 2);
            // A width of 0 with weight 1 gives both buttons half the row.
            buttons.addView(b, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        negativeView.setTextColor(Color.parseColor("#888888"));
        positiveView.setTextColor(Color.parseColor("#FF8A3D"));
        // listener is read when the click happens, so a listener set after construction still
        // receives it.
        positiveView.setOnClickListener(v -> {
            if (listener != null) listener.onPositiveClick();
        });
        negativeView.setOnClickListener(v -> {
            if (listener != null) listener.onNegtiveClick();
        });
        root.addView(titleView);
        root.addView(messageView);
        root.addView(buttons);
        setContentView(root);
    }

    public AdDialog setPositive(String text) {
        positiveView.setText(text);
        return this;
    }

    public AdDialog setNegtive(String text) {
        negativeView.setText(text);
        return this;
    }

    /**
     * This overloads Dialog.setTitle(CharSequence) rather than overriding it and sets titleView; a
     * call made with a CharSequence goes to Dialog's own method instead.
     */
    public AdDialog setTitle(String text) {
        titleView.setText(text);
        return this;
    }

    public AdDialog setMessage(String text) {
        messageView.setText(text);
        return this;
    }

    public AdDialog setOnClickBottomListener(OnClickBottomListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }
}
