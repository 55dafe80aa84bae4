/*
 * Static helpers that read text from EditText fields and build strings from fragments, classes,
 * parsers and plain values. The EditText readers first check the widget with Kotlin's
 * checkNotNullExpressionValue, so a null widget fails with the given varName in the message.
 * Several builders append to a caller's StringBuilder, which keeps the appended text afterwards.
 */
package app.ui.text;

import android.text.Editable;
import android.util.Log;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.xmlpull.v1.XmlPullParser;

/**
 * Helpers for reading EditText input and building strings.
 */
public class TextFieldUtils {
    /**
     * String concatenation uses the fragment's toString; a null fragment prints as "null".
     */
    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    /**
     * Appends to the caller's builder, so the logged text includes anything it already held.
     */
    public static void logFragment(StringBuilder builder, Fragment fragment, String tag) {
        builder.append(fragment);
        Log.d(tag, builder.toString());

    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    public static int getTextLength(EditText text, String varName) {
        Intrinsics.checkNotNullExpressionValue(text, varName);
        // Counts raw characters, including leading and trailing whitespace.
        return text.getText().toString().length();
    }

    /**
     * Writes the simple name twice. For example, String.class with "(" and ")" gives
     * "String(String)".
     */
    public static String appendSimpleNames(Class type, StringBuilder builder, String first, String second) {
        builder.append(type.getSimpleName());
        builder.append(first);
        builder.append(type.getSimpleName());
        builder.append(second);
        return builder.toString();
    }

    public static String appendViewDescription(RecyclerView view, StringBuilder builder) {
        builder.append(view.toString());
        return builder.toString();
    }

    /**
     * areEqual compares null-safely, so a null other returns false instead of throwing.
     */
    public static boolean textEquals(EditText text, String varName, String other) {
        Intrinsics.checkNotNullExpressionValue(text, varName);
        return Intrinsics.areEqual(text.getText().toString(), other);
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    public static int getIntText(EditText text, String varName) {
        Intrinsics.checkNotNullExpressionValue(text, varName);
        // parseInt throws NumberFormatException for empty or non-integer text such as "" or
        // "12.5".
        return Integer.parseInt(text.getText().toString());
    }

    /**
     * Joins the two strings and passes the result to sink.send.
     */
    public static void sendConcatenated(String first, String second, TextSink sink) {
        sink.send(first + second);
    }

    public static String getTextString(EditText text, String varName) {
        Intrinsics.checkNotNullExpressionValue(text, varName);
        return text.getText().toString();
    }

    public static String concatTwo(String first, String second) {
        return first + second;
    }

    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Kotlin's trim drops leading and trailing whitespace, so "  ab " counts as 2. varName2 names
     * the Editable if getText returns null.
     */
    public static int getTrimmedLength(EditText text, String varName, String varName2) {
        Intrinsics.checkNotNullExpressionValue(text, varName);
        Editable editable = text.getText();
        Intrinsics.checkNotNullExpressionValue(editable, varName2);
        return StringsKt.trim(editable).length();
    }

    /**
     * Mutates the caller's builder and returns its full contents, not just the two appended parts.
     */
    public static String appendTwo(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static StringBuilder newBuilderWith(String start) {
        return new StringBuilder().append(start);
    }
}
