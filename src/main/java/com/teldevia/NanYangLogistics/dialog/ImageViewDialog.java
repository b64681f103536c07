/*
 * Shows a remote image in a full-width dialog docked at the bottom of the screen, loaded with
 * Glide from a fixed base address plus imagePath. The host Activity is dimmed while the dialog is
 * visible; tapping the image closes it.
 */
package com.teldevia.NanYangLogistics.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.teldevia.NanYangLogistics.R;

public class ImageViewDialog extends Dialog {
    private Context context;
    /**
     * Set once in the constructor and only read in onCreate, so the image shown cannot change
     * after construction.
     */
    private final String imagePath;
    private ImageView tanchu_image;
    private Window window;

    public ImageViewDialog(Context context, String imagePath) {
        super(context);
        this.context = context;
        this.imagePath = imagePath;
        setCanceledOnTouchOutside(true);
        // The cast requires the context to be an Activity; any other context type fails with
        // ClassCastException when the dialog is cancelled.
        setOnCancelListener(dialog -> backgroundAlpha((Activity) context, 1f));
    }

    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.image_view_dialog, null);

        tanchu_image = (ImageView) view.findViewById(R.id.tupian_xians);
        // imagePath is appended straight to the base URL, so it must carry its own leading "/".
        Glide.with(getContext())
                .load("https://203.0.113.17:8888" + imagePath)
                .into(tanchu_image);

        // The whole image acts as the close button.
        tanchu_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                backgroundAlpha((Activity) context, 1f);
            }
        });

        setContentView(view);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Dims the host window while the image is shown; onClick, back and an outside touch set it back to 1.
        backgroundAlpha((Activity) context, 0.8f);//0.0-1.0
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            if (lp != null) {
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                // Docks at the bottom, unlike the centred dialogs that share the same window
                // setup.
                lp.gravity = Gravity.BOTTOM;
                window.setAttributes(lp);
            }
        }
    }
}
