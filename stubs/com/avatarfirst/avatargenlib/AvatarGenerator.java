// Stand-in for the avatargenlib library (not served here): draws the first letter of a label,
// in white, on a coloured circle of the given size.
package com.avatarfirst.avatargenlib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;

import java.util.Locale;

public final class AvatarGenerator {
    private AvatarGenerator() {}

    public static final class AvatarBuilder {
        private final Context context;
        private String label = "";
        private int avatarSize = 100;
        private int textSize = 30;
        private boolean circle;

        public AvatarBuilder(Context context) {
            this.context = context;
        }

        public AvatarBuilder setLabel(String label) {
            this.label = label == null ? "" : label.trim();
            return this;
        }

        public AvatarBuilder setAvatarSize(int avatarSize) {
            this.avatarSize = avatarSize;
            return this;
        }

        public AvatarBuilder setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public AvatarBuilder toCircle() {
            this.circle = true;
            return this;
        }

        public BitmapDrawable build() {
            String letter = label.isEmpty() ? "" : label.substring(0, 1).toUpperCase(Locale.ROOT);
            Bitmap bitmap = Bitmap.createBitmap(avatarSize, avatarSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
            // The same label always gets the same colour.
            background.setColor(Color.HSVToColor(new float[] {Math.abs(label.hashCode() % 360), 0.6f, 0.7f}));
            if (circle) {
                canvas.drawCircle(avatarSize / 2f, avatarSize / 2f, avatarSize / 2f, background);
            } else {
                canvas.drawRect(0, 0, avatarSize, avatarSize, background);
            }
            Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
            text.setColor(Color.WHITE);
            text.setTextAlign(Paint.Align.CENTER);
            text.setTextSize(textSize * context.getResources().getDisplayMetrics().scaledDensity);
            float baseline = avatarSize / 2f - (text.descent() + text.ascent()) / 2f;
            canvas.drawText(letter, avatarSize / 2f, baseline, text);
            return new BitmapDrawable(context.getResources(), bitmap);
        }
    }
}
