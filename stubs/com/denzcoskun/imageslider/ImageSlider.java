// Stand-in for the ImageSlider library (not served here): shows its slides' images one at a time,
// loaded with Picasso, moving on to the next every few seconds while it is on screen.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ImageSlider extends FrameLayout {
    private static final long PERIOD_MS = 3000;

    private final ImageView imageView;
    private final List<SlideModel> slides = new ArrayList<>();
    private int current;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            showSlide((current + 1) % slides.size());
            postDelayed(this, PERIOD_MS);
        }
    };

    /**
     * attrs reach only FrameLayout here, and the period is fixed at three seconds; the library
     * reads its own attributes, such as the cycle period, from them.
     */
    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageList(List<SlideModel> imageList, ScaleTypes scaleType) {
        removeCallbacks(next);
        slides.clear();
        slides.addAll(imageList);
        imageView.setScaleType(scaleType.scaleType);
        if (slides.isEmpty()) {
            imageView.setImageDrawable(null);
            return;
        }
        showSlide(0);
        if (slides.size() > 1 && isAttachedToWindow()) {
            postDelayed(next, PERIOD_MS);
        }
    }

    private void showSlide(int index) {
        current = index;
        Picasso.get().load(slides.get(index).getImageUrl()).into(imageView);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(next);
        if (slides.size() > 1) {
            postDelayed(next, PERIOD_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
