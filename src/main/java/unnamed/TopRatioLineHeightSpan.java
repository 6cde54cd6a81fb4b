package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

/**
 * Gives lines a fixed height and distributes the difference between that height and the font
 * height above and below the text by a top ratio. The line height may be smaller than the
 * content height, in which case the top/bottom of the text can be clipped.
 */
public final class TopRatioLineHeightSpan implements LineHeightSpan {
    public final float mLineHeightPx;
    public final int mEndIndex;
    public final boolean mAlignTop;
    public final boolean mAlignBottom;

    /**
     * The ratio to distribute the external leading when line height does not include the
     * font, so exceeds it's height.
     *
     * -1 means dynamic, calculated based on the initial font ascent/descent
     */
    public final float mTopRatio;
    public final int mAlignMode;

    public int mCachedAscent;
    public int mCachedDescent;
    public int mResultAscent;
    public int mResultDescent;
    public int mAscentDelta;
    public int mDescentDelta;


    public TopRatioLineHeightSpan(float lineHeightPx, int endIndex, boolean alignTop, boolean alignBottom, float topRatio, int alignMode) {
        mLineHeightPx = lineHeightPx;
        mEndIndex = endIndex;
        mAlignTop = alignTop;
        mAlignBottom = alignBottom;
        mTopRatio = topRatio;
        mAlignMode = alignMode;
        mCachedAscent = Integer.MIN_VALUE;
        mResultAscent = Integer.MIN_VALUE;
        mResultDescent = Integer.MIN_VALUE;
        mCachedDescent = Integer.MIN_VALUE;

        if (!((0f <= topRatio && topRatio <= 1f) || topRatio == -1f)) {
            ArgumentChecks.fail("topRatio should be in [0..1] range or -1");
        }
    }


    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
        if (fm.descent - fm.ascent <= 0) {
            return;
        }

        boolean firstLineOfText = start == 0;
        boolean lastLineOfText = end == mEndIndex;

        boolean useCachedFontMetrics = firstLineOfText && lastLineOfText;

        // A single line aligned at both ends keeps the font metrics, except in alignment mode 2
        if (!useCachedFontMetrics || !mAlignBottom || !mAlignTop || mAlignMode == 2) {
            if (mCachedAscent == Integer.MIN_VALUE) {
                final int fontHeight = fm.descent - fm.ascent;
                final int targetHeight = (int) (float) Math.ceil(mLineHeightPx);
                int heightDelta = targetHeight - fontHeight;

                if (mAlignMode == 1 && heightDelta <= 0) {
                    mCachedAscent = mResultAscent = fm.ascent;
                    mCachedDescent = mResultDescent = fm.descent;

                    mAscentDelta = 0;
                    mDescentDelta = 0;
                } else {
                    // Recalculate top and bottom using the topRatio
                    float topRatio;
                    if (mTopRatio != -1f) {
                        topRatio = mTopRatio;
                    } else {
                        // Dynamic ratio: the share of the ascent in the font height
                        topRatio = Math.abs(fm.ascent / (float) (fm.descent - fm.ascent));
                    }

                    final int bottomDelta = (int) (float) (heightDelta <= 0 ? Math.ceil((float)heightDelta * topRatio) : Math.ceil((1 - topRatio) * (float) heightDelta));

                    mResultDescent = fm.descent + bottomDelta;
                    mResultAscent = mResultDescent - targetHeight;

                    if (mAlignMode == 0 || heightDelta >= 0) {
                        mCachedAscent = (mAlignTop) ? fm.ascent : mResultAscent;
                        mCachedDescent = (mAlignBottom) ? fm.descent : mResultDescent;

                        mAscentDelta = fm.ascent - mCachedAscent;
                        mDescentDelta = mCachedDescent - fm.descent;
                    } else if (mAlignMode == 2) {
                        mCachedAscent = (mAlignTop) ? Math.max(fm.ascent, mResultAscent) : Math.min(fm.ascent, mResultAscent);
                        mCachedDescent = (mAlignBottom) ? Math.min(fm.descent, mResultDescent) : Math.max(fm.descent, mResultDescent);

                        mAscentDelta = 0;
                        mDescentDelta = 0;
                    }
                }
            }

            fm.ascent = firstLineOfText ? mCachedAscent : mResultAscent;
            fm.descent = lastLineOfText ? mCachedDescent : mResultDescent;
        }
    }
}
