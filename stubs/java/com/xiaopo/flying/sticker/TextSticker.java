// Replacement for the StickerView fork (com.xiaopo.flying.sticker), written from its callers: a sticker
// drawing text with a StaticLayout in its box (box width fixed; the text is centred vertically).
// Font sizes are in sp; getFontSize() includes the sticker's current scale.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class TextSticker extends Sticker {
    private static final float MIN_TEXT_SIZE = 6f;
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final DisplayMetrics metrics;
    private final int width;
    private int height;
    private String text = "";
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private float maxTextSize = 22f, fontSize = 22f, lineSpacingAdd = 0f, lineSpacingMult = 1f;

    public TextSticker(Context context) {
        this(context, context.getResources().getDisplayMetrics().widthPixels / 2,
                context.getResources().getDisplayMetrics().widthPixels / 6);
    }

    public TextSticker(Context context, int width, int height) {
        metrics = context.getResources().getDisplayMetrics();
        this.width = Math.max(1, width);
        this.height = Math.max(1, height);
        textPaint.setColor(Color.BLACK);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
    }

    public void setTextAlign(Layout.Alignment alignment) {
        if (alignment != null) this.alignment = alignment;
    }

    /** Largest size resizeText() starts from; also becomes the current size. */
    public void setMaxTextSize(float size) {
        maxTextSize = size;
        fontSize = size;
    }

    /** Current size before the sticker's scale. */
    public void setFontSizeWithoutScale(float size) {
        fontSize = size;
    }

    public float getFontSize() {
        return fontSize * getCurrentScale();
    }

    public void setLetterSpacing(float spacing) {
        textPaint.setLetterSpacing(spacing);
    }

    public void setLineSpacing(float add, float multiplier) {
        lineSpacingAdd = add;
        lineSpacingMult = multiplier;
    }

    public void setBold(boolean bold) {
        textPaint.setFakeBoldText(bold);
    }

    public void setItalic(boolean italic) {
        textPaint.setTextSkewX(italic ? -0.25f : 0f);
    }

    public void setUnderLine(boolean underline) {
        textPaint.setUnderlineText(underline);
    }

    public void setTextStrikeThrough(boolean strike) {
        textPaint.setStrikeThruText(strike);
    }

    /** Shrinks the text from the max size until it fits the box's height. */
    public void resizeText() {
        float size = maxTextSize;
        while (size > MIN_TEXT_SIZE && layout(size).getHeight() > height) size -= 1f;
        fontSize = size;
    }

    /** Fits the box's height to the text at its current size, keeping the top edge. */
    public void drawFont() {
        height = Math.max(1, layout(fontSize).getHeight());
    }

    /** Like drawFont(); with keepCentre the box grows or shrinks about its middle instead. */
    public void drawFontOnTextContentChange(boolean keepCentre) {
        int oldHeight = height;
        drawFont();
        if (keepCentre) getMatrix().preTranslate(0f, (oldHeight - height) / 2f);
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    protected void drawContent(Canvas canvas) {
        StaticLayout layout = layout(fontSize);
        canvas.translate(0f, (height - layout.getHeight()) / 2f);
        layout.draw(canvas);
    }

    private StaticLayout layout(float size) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, metrics));
        return StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, width)
                .setAlignment(alignment)
                .setLineSpacing(lineSpacingAdd, lineSpacingMult)
                .build();
    }
}
