/*
 * Holds a fixed set of shared default values as implicitly public static final interface
 * constants: boxed integers and floats, points, a draw config, a color filter, a typeface, a
 * placeholder bitmap and a text.
 */
package app.imageload;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.Typeface;

import app.draw.DrawConfig;

public interface DisplayDefaults {

    Integer intOne = 1;
    Integer intTwo = 2;
    Integer intThree = 3;
    Integer intFour = 4;
    Integer intFive = 5;
    /**
     * Each PointF here, like drawConfig, is a single shared mutable object, so writing its fields
     * changes it for every reader.
     */
    PointF anchorPointA = new PointF();
    PointF anchorPointB = new PointF();
    Float floatFifteen = 15f;
    Float floatSixteen = 16f;
    Float floatSeventeen = 17f;
    PointF offsetPoint = new PointF();
    PointF scalePoint = new PointF();
    Float floatZero = 0f;
    PointF pivotPoint = new PointF();
    DrawConfig drawConfig = new DrawConfig();
    Float floatOne = 1f;
    /**
     * zeroFloat and zeroFloatCopy hold the same Float object as floatZero. Likewise, each Copy
     * field below holds the same object as its source.
     */
    Float zeroFloat = floatZero;
    Float zeroFloatCopy = zeroFloat;
    Float floatTwo = 2f;
    Float floatThree = 3f;
    Float floatFour = 4f;
    Float floatFive = 5f;
    Float floatSix = 6f;
    Float floatSeven = 7f;
    Float floatEight = 8f;
    Float floatNine = 9f;
    Float floatTen = 10f;
    Float floatEleven = 11f;
    Float floatTwelve = 12f;
    Float floatTwelvePointOne = 12.1f;
    Float floatThirteen = 13f;
    Float floatFourteen = 14f;
    Float floatFifteenCopy = floatFifteen;
    Float floatSixteenCopy = floatSixteen;
    Float floatSeventeenCopy = floatSeventeen;
    Float floatEighteen = 18f;
    ColorFilter emptyColorFilter = new ColorFilter();
    Integer[] emptyIntegers = new Integer[0];
    Typeface defaultTypeface = Typeface.DEFAULT;
    /**
     * This 1×1 ALPHA_8 bitmap is allocated once, when the interface is first initialized.
     */
    Bitmap placeholderBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
    CharSequence dynamicText = createDynamicText();

    /**
     * Always returns the literal "dynamic_text".
     */
    static CharSequence createDynamicText() {
        return "dynamic_text";
    }
}
