/*
 * Computes, once at class load, default colour-appearance viewing parameters from a white point,
 * cone matrix and reference luminance held by TaskRunner, and keeps them in one shared instance.
 * The steps follow the CAM16 form: cone responses of the white, a clamped degree of adaptation,
 * per-channel white scaling, a luminance-level factor and its fourth root, background induction,
 * and the white's achromatic response. The constructor assigns its ten arguments to the fields in
 * order.
 */
package unnamed;

/**
 * Viewing conditions used for colour appearance calculations, with a shared default instance.
 */
public final class ViewingConditions {

    public static final ViewingConditions DEFAULT;

    /**
     * In DEFAULT this field holds the background ratio.
     */
    public final float adaptingLuminance;

    /**
     * In DEFAULT this field holds the white's achromatic response.
     */
    public final float surroundFactor;

    public final float backgroundInduction;

    public final float chromaticInduction;

    /**
     * In DEFAULT this field holds 0.69 and the next holds 1.0.
     */
    public final float impact;

    public final float chromaticity;

    public final float[] whitePoint;

    /**
     * In DEFAULT this field holds the luminance-level factor fl, and the next holds fl to the
     * power 1/4.
     */
    public final float achromaticResponse;

    public final float nonlinearity;

    public final float zBase;

    static {
        final float[] whitePoint = TaskRunner.whitePoint;
        // The reference luminance times 200/pi, divided by 100.
        final float adaptingLuminance = (float) (TaskRunner.referenceLuminance() * 63.66197723675813 / 100.0);
        final float surroundFactor = 0.69F;
        final float chromaticSurroundFactor = 1.0F;

        final float[][] matrixCam16Rgb = TaskRunner.coneMatrix;
        // Cone response of the adapting white
        final float rwA = matrixCam16Rgb[0][0] * whitePoint[0]
                + matrixCam16Rgb[0][1] * whitePoint[1]
                + matrixCam16Rgb[0][2] * whitePoint[2];
        final float gwA = matrixCam16Rgb[1][0] * whitePoint[0]
                + matrixCam16Rgb[1][1] * whitePoint[1]
                + matrixCam16Rgb[1][2] * whitePoint[2];
        final float bwA = matrixCam16Rgb[2][0] * whitePoint[0]
                + matrixCam16Rgb[2][1] * whitePoint[1]
                + matrixCam16Rgb[2][2] * whitePoint[2];

        // Degree of adaptation, clamped to [0, 1]
        float adaptationLuminance = (1.0F - (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
        final double adaptation = adaptationLuminance;
        // Clamps to [0, 1]. For non-negative luminance the expression already lies between about
        // 0.82 and 1.
        if (adaptation > 1.0) {
            adaptationLuminance = 1.0F;
        } else if (adaptation < 0.0) {
            adaptationLuminance = 0.0F;
        }

        // Per-channel white scale: full adaptation (1) gives 100 over the white's cone response,
        // and none (0) gives 1.
        final float[] rgbWhitePoint = {
                100.0F / rwA * adaptationLuminance + 1.0F - adaptationLuminance,
                100.0F / gwA * adaptationLuminance + 1.0F - adaptationLuminance,
                100.0F / bwA * adaptationLuminance + 1.0F - adaptationLuminance
        };

        // k4 = (1/(5La+1))^4 blends a cube-root term and a linear term in La.
        final float temp = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        final float k4 = temp * temp * temp * temp;
        final float k4F = 1.0F - k4;
        final float fl = 0.1F * k4F * k4F * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;

        // Ratio of reference luminance to the white's Y. zBase is 1.48 plus its square root, and
        // nbb is 0.725 over its fifth root.
        final float backgroundRatio = TaskRunner.referenceLuminance() / whitePoint[1];
        final double ratio = backgroundRatio;
        final float zBase = (float) Math.sqrt(ratio) + 1.48F;
        final float nbb = 0.725F / (float) Math.pow(ratio, 0.2);

        final float[] wrappedFl = new float[]{
                (float) Math.pow(rgbWhitePoint[0] * fl * rwA / 100.0, 0.42),
                (float) Math.pow(rgbWhitePoint[1] * fl * gwA / 100.0, 0.42),
                (float) Math.pow(rgbWhitePoint[2] * fl * bwA / 100.0, 0.42)
        };
        // Compression maps each wrapped value x to 400x/(x+27.13), so x = 27.13 gives 200.
        final float[] rgbCActual = {
                wrappedFl[0] * 400.0F / (wrappedFl[0] + 27.13F),
                wrappedFl[1] * 400.0F / (wrappedFl[1] + 27.13F),
                400.0F * wrappedFl[2] / (wrappedFl[2] + 27.13F)
        };
        // Weights the channels 2, 1 and 0.05, then scales by nbb.
        final float achromaticResponse = (rgbCActual[2] * 0.05F + (rgbCActual[0] * 2.0F + rgbCActual[1])) * nbb;

        DEFAULT = new ViewingConditions(
                backgroundRatio,
                achromaticResponse,
                nbb,
                nbb,
                surroundFactor,
                chromaticSurroundFactor,
                rgbWhitePoint,
                fl,
                (float) Math.pow(fl, 0.25),
                zBase);
    }

    public ViewingConditions(float backgroundLuminance, float backgroundInduction, float chromaticInduction, float impact, float chromaticity, float nonlinearity, float[] whitePoint, float achromaticResponse, float zBase, float flRoot) {
        this.adaptingLuminance = backgroundLuminance;
        this.surroundFactor = backgroundInduction;
        this.backgroundInduction = chromaticInduction;
        this.chromaticInduction = impact;
        this.impact = chromaticity;
        this.chromaticity = nonlinearity;
        this.whitePoint = whitePoint;
        this.achromaticResponse = achromaticResponse;
        this.nonlinearity = zBase;
        this.zBase = flRoot;
    }
}
