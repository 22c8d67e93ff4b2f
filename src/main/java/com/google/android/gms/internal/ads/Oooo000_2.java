/*
 * Builds a badge view whose rounded-rectangle background is filled with the colour from badgeData,
 * with an optional text label followed by an icon. The icon shows an animation when badgeData
 * supplies several frames, a still image when it supplies one, and nothing otherwise. The
 * constructor does all the building, and onAttachedToWindow starts any animation it created.
 */
package com.google.android.gms.internal.ads;

import wrapper.ImageDrawableLoader;
import adutil.AdLog;
import adutil.AnimationFrame;
import adutil.DensityUtils;
import adutil.Keep;
import adutil.ThreadPolicyUtil;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

@Keep
@ParametersAreNonnullByDefault
public final class Oooo000_2 extends RelativeLayout
{
    /**
     * Eight corner radii, an x and a y value for each of the four corners, all 5 pixels; with no
     * inner shape the rectangle is drawn filled.
     */
    public static final float[] OooO0OO = {5F, 5F, 5F, 5F, 5F, 5F, 5F, 5F};
    /**
     * Set only when there are two or more frames; otherwise it stays null, and onAttachedToWindow
     * starts nothing.
     */
    @Nullable public AnimationDrawable OooO0O0;

    public Oooo000_2(Context context, OooOo_2 badgeData, LayoutParams layoutParams)
    {
        super(context);
        registry.ViewRegistry.register(badgeData);
        ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(OooO0OO, null, null));
        shapeDrawable.getPaint().setColor(badgeData.o00ooO00());
        setLayoutParams(layoutParams);
        decor.ViewDecorator.getInstance().setBackground(this, shapeDrawable);

        LayoutParams layoutParams2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        // An empty or null text adds no label, so the icon keeps its wrap-content params with no
        // layout rule.
        if (!TextUtils.isEmpty(badgeData.getText()))
        {
            LayoutParams textViewParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            TextView badgeText = new TextView(context);
            badgeText.setLayoutParams(textViewParams);
            badgeText.setId(1195835393);
            badgeText.setTypeface(Typeface.DEFAULT);
            badgeText.setText(badgeData.getText());
            badgeText.setTextColor(badgeData.o00ooO0());
            badgeText.setTextSize(badgeData.o00ooO0O());

            ThreadPolicyUtil.getInstance();
            int padding = DensityUtils.dpToPx(context, 4);

            ThreadPolicyUtil.getInstance();
            // The same 4 dp goes on the left and right, with no vertical padding.
            badgeText.setPadding(padding, 0, DensityUtils.dpToPx(context, 4), 0);
            addView(badgeText);
            // The rule points at the label's id, which is why the id is set before this call; the
            // icon is placed relative to the label.
            layoutParams2.addRule(1, badgeText.getId());
        }
        ImageView badgeIcon = new ImageView(context);
        badgeIcon.setLayoutParams(layoutParams2);
        badgeIcon.setId(1195835394);

        List<AnimationFrame> animationFrames = badgeData.o00ooO0o();

        // Two or more frames build an animation, and exactly one sets a still image; a null or
        // empty list leaves the icon blank.
        if(animationFrames != null && animationFrames.size() > 1)
        {
            OooO0O0 = new AnimationDrawable();
            for(AnimationFrame frame:  animationFrames)
            {
                // A frame that fails to unwrap is logged and skipped, so the animation may hold
                // fewer frames than the list; each frame gets the duration from o00ooO().
                try
                {
                    Drawable frameDrawable = (Drawable) ImageDrawableLoader.unwrap(frame.getWrappedDrawable());
                    OooO0O0.addFrame(frameDrawable , badgeData.o00ooO());
                } catch (Exception e) {
                    AdLog.error("Error while getting drawable.", e);
                }
            }
            // The animation goes on the icon's background, not its image drawable.
            decor.ViewDecorator.getInstance().setBackground(badgeIcon, OooO0O0);
        }
        else if(animationFrames != null && animationFrames.size() == 1)
        {
            try
            {
                badgeIcon.setImageDrawable((Drawable) ImageDrawableLoader.unwrap(animationFrames.get(0).getWrappedDrawable()));
            } catch (Exception e)
            {
                AdLog.error("Error while getting drawable.", e);
            }
        }
        addView(badgeIcon);
    }

    @Override
    public final void onAttachedToWindow()
    {
        // Starting is put off until the view is attached.
        if (OooO0O0 != null) {
            OooO0O0.start();
        }
        super.onAttachedToWindow();
    }
}
