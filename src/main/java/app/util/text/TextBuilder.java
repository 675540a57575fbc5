/*
 * Static, stateless helpers that each perform one small step: concatenating values into strings or
 * StringBuilders, wrapping Log calls, filling maps, lists and sets, combining numbers with fixed
 * arithmetic formulas, and sizing or writing protobuf strings. No method calls another and nothing
 * is shared, so calls may come in any order. Helpers that take a StringBuilder append to the
 * caller's instance, and those that then return a String return its whole content, including text
 * that was already there. Each Log wrapper takes the log tag as its last string parameter and
 * builds the message from the values before it.
 */
package app.util.text;

import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import c.a.a.a.c0;
import c.a.a.a.v0.f.q_2;
import c.a.a.a.v0.f.z.b_2;
import c.a.a.a.v0.m.b1;
import c.a.a.a.v0.m.j1.j_2;
import c.a.a.a.v0.m.j1.m_2;
import c.a.i_2;
import c.y.c.k_2;
import c.y.c.r_2;
import c.y.c.z;

import cn.leancloud.Messages;

import com.google.protobuf.BinaryWriter;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.LazyStringList;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.umeng.commonsdk.debug.UMLogUtils;

import h.d.b.f1.d1;
import h.d.b.f1.e1;
import h.d.b.f1.o_2;
import h.s.i0;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class TextBuilder {
    /**
     * Mutates the caller's builder and returns nothing; for example "a", ':', "b" adds "a:b".
     */
    public static void appendThreeParts(StringBuilder builder, String first, char sep, String second) {
        builder.append(first);
        builder.append(sep);
        builder.append(second);
    }

    /**
     * The third argument is the log tag; data "x=" with tag "5" logs the message "x=5".
     */
    public static void logWarnPair(String data, String tag, String prefix) {
        Log.w(prefix, data + tag);
    }

    /**
     * Multiplies before dividing in int arithmetic, so the result truncates toward zero: value 75,
     * oldMin 50, newMax 100, divisor 50 gives 25*100/50 = 50. A zero divisor throws
     * ArithmeticException, and a large product can wrap before the division.
     */
    public static int scaleRange(int value, int oldMin, int newMax, int divisor) {
        return ((value - oldMin) * newMax) / divisor;
    }

    /**
     * Example: value 3, origin 1, scale 2, offset 5 gives (3-1)*2+5 = 9.
     */
    public static float scaleAndShift(float value, float origin, float scale, float offset) {
        return (value - origin) * scale + offset;
    }

    /**
     * A null uri is concatenated as the text "null".
     */
    public static String concatUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    /**
     * Stores the pairs second→first, prefix→tag, newType→result and value→req, autoboxing the
     * ints; if two keys are equal, the later put overwrites the earlier value.
     */
    public static void putFourEntries(int first, HashMap data, String second, int tag, String prefix, int result, String newType, int req, String value) {
        data.put(second, first);
        data.put(prefix, tag);
        data.put(newType, result);
        data.put(value, req);
    }

    /**
     * Example: (2*3+4)*5 = 50; results beyond the int range wrap silently.
     */
    public static int computeScaledSum(int a, int b, int c, int d) {
        return (a * b + c) * d;
    }

    /**
     * The int key is boxed, and any list already stored under it is replaced by existing. The
     * returned list is new and holds newValue as its only element; a negative capacity throws
     * IllegalArgumentException.
     */
    public static ArrayList putAndCreateList(int key, HashMap map, ArrayList existing, int capacity, String newValue) {
        map.put(key, existing);
        ArrayList list = new ArrayList(capacity);
        list.add(newValue);
        return list;
    }

    /**
     * Returns the builder rather than a String so more parts can be appended.
     */
    public static StringBuilder newBuilderWithStringIntString(String p1, int p2, String p3) {
        return new StringBuilder().append(p1).append(p2).append(p3);
    }

    /**
     * Indexes the message types declared in the Messages file descriptor; an index outside the
     * list throws IndexOutOfBoundsException.
     */
    public static Object getMessageType(int index) {
        return Messages.getDescriptor().getMessageTypes().get(index);
    }

    public static String concatWithChar(String data, char type, String value) {
        return data + type + value;
    }

    public static String concatStringInt(String p1, int p2) {
        return p1 + p2;
    }

    /**
     * getRaw returns the element without converting it to String, and its untagged encoded size is
     * added to strs, so strs works as a running total across calls.
     */
    public static int computeStringSize(LazyStringList lists, int index, int strs) {
        return GeneratedMessageV3.computeStringSizeNoTag(lists.getRaw(index)) + strs;
    }

    /**
     * Unlike Collections.singletonMap, the returned HashMap stays mutable.
     */
    public static HashMap singletonMap(String key, String val) {
        HashMap map = new HashMap();
        map.put(key, val);
        return map;
    }

    /**
     * A null listener throws NullPointerException before any error is delivered.
     */
    public static void notifyUiError(int resultCode, String message, String details, IUiListener listener) {
        listener.onError(new UiError(resultCode, message, details));
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached; both the
     * activity and its store are passed with their message strings to k_2.d before the store is
     * returned.
     */
    public static i0 getViewModelStore(Fragment fragment, String viewIdName, String errorMessageProvider) {
        ComponentActivity activity = fragment.requireActivity();
        k_2.d(activity, viewIdName);
        i0 viewModelStore = activity.getViewModelStore();
        k_2.d(viewModelStore, errorMessageProvider);
        return viewModelStore;
    }

    public static String concatObject(String p1, Object obj) {
        return p1 + obj;
    }

    /**
     * Example: ("w", 3, "x", 4, ")") gives "w3x4)".
     */
    public static String concatFiveParts(String first, int second, String third, int fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    /**
     * Adds holder1 to list1 and builder to list2, then returns a fresh d1 unrelated to either
     * list.
     */
    public static d1 addPairAndNew(List list1, o_2 holder1, ArrayList list2, d1 builder) {
        list1.add(holder1);
        list2.add(builder);
        return new d1();
    }

    public static String concatStringLong(String p1, long p2) {
        return p1 + p2;
    }

    /**
     * Float.hashCode uses the float's bit pattern, so 0.0f and -0.0f give different results; with
     * value 0.0f, mul 7 and prime 31 the result is (0+7)*31 = 217.
     */
    public static int hashFloat(float value, int mul, int prime) {
        return (Float.hashCode(value) + mul) * prime;
    }

    /**
     * Only the first count arguments reach String.format: args ["a","b","c"], count 2 and "%s-%s"
     * give "a-b". A count above args.length pads with nulls, printed as "null", and a negative
     * count throws NegativeArraySizeException.
     */
    public static String formatNonNull(Object[] args, int count, String format, String expression) {
        String str = String.format(format, Arrays.copyOf(args, count));
        k_2.d(str, expression);
        return str;
    }

    /**
     * The returned string is the builder's entire content, not just the two appended parts.
     */
    public static String appendStringAndChar(StringBuilder builder, String prefix, char suffix) {
        builder.append(prefix);
        builder.append(suffix);

        String res = builder.toString();
        return res;
    }

    public static String appendUrl(String url, StringBuilder builder) {
        String s = UMLogUtils.makeUrl(url);
        builder.append(s);
        return builder.toString();
    }

    public static boolean hasSupportedType(c0.a descriptor) {
        return b1.g(descriptor.m().h().getType());
    }

    public static String appendViewName(RecyclerView view, StringBuilder builder) {
        builder.append(view.A());
        return builder.toString();
    }

    public static String appendTwoStrings(StringBuilder builder, String first, String suffix) {
        builder.append(first);

        builder.append(suffix);

        return builder.toString();
    }

    public static String appendIntThenString(StringBuilder builder, int i, String suffix) {
        builder.append(i);

        builder.append(suffix);

        return builder.toString();
    }

    /**
     * Uses the runtime class of value, so a subclass instance is named by its own class; a null
     * value throws NullPointerException.
     */
    public static String appendClassNameOfM(m_2 value, StringBuilder builder) {
        builder.append(z.a(value.getClass()));
        return builder.toString();
    }

    /**
     * Only the exception's toString is concatenated into the message; the two-argument Log.e logs
     * no stack trace.
     */
    public static void logError(String exception, Exception e, String prefix) {
        Log.e(prefix, exception + e);
    }

    public static void logThrowable(String message, Throwable throwable, String tag) {
        Log.e(tag, message + throwable);
    }

    public static void appendFourStrings(StringBuilder t0, String t1, String t2, String t3, String t4) {
        t0.append(t1);
        t0.append(t2);
        t0.append(t3);
        t0.append(t4);
    }

    public static i_2 createRecord(Class tClass, String tag, String string, int i) {
        return z.c(new r_2(tClass, tag, string, i));
    }

    public static StringBuilder newBuilderWithPair(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * Duplicate values collapse, so the set grows by zero to four elements.
     */
    public static void addFourToSet(HashSet set, String v1, String v2, String v3, String v4) {
        set.add(v1);
        set.add(v2);
        set.add(v3);
        set.add(v4);
    }

    public static String concatThree(String p1, String p2, String p3) {
        return p1 + p2 + p3;
    }

    public static void logDebug(String string, int i, String s2) {
        Log.d(s2, string + i);
    }

    public static String appendListAndChar(StringBuilder builder, List list, char suffix) {
        builder.append(list);

        builder.append(suffix);

        return builder.toString();
    }

    public static StringBuilder newBuilderWithFiveParts(String v1, int v2, String v3, int v4, String v5) {
        return new StringBuilder().append(v1).append(v2).append(v3).append(v4).append(v5);
    }

    /**
     * The return unboxes the Boolean, which throws NullPointerException if it is null.
     */
    public static boolean getNonNullBoolean(b_2.b_3 entry, int i, String message) {
        Boolean df = entry.d(i);
        k_2.d(df, message);
        return df;
    }

    public static String concatFour(String p1, String p2, String p3, String p4) {
        return p1 + p2 + p3 + p4;
    }

    public static String concatTwo(String p1, String p2) {
        return p1 + p2;
    }

    public static q_2 mergeMessages(q_2 message, q_2 other) {
        q_2.c_2 builder = q_2.s(message);
        builder.e(other);
        return builder.g();
    }

    /**
     * A null suffix is appended as the text "null".
     */
    public static String appendNullableStringAndChar(StringBuilder builder, String suffix, char additional) {
        builder.append((Object) suffix);

        builder.append(additional);

        return builder.toString();
    }

    public static com.tencent.bugly.proguard.k_2.a newBuglyBuilder(com.tencent.bugly.proguard.k_2 request) {
        com.tencent.bugly.proguard.k_2.a builder = new com.tencent.bugly.proguard.k_2.a();
        request.a(builder);
        return builder;
    }

    public static void logWarn(String string, int i, String p3) {
        Log.w(p3, string + i);
    }

    public static String concatFragment(String str, Fragment fragment, String prefix) {
        return str + fragment + prefix;
    }

    /**
     * Double.hashCode XORs the upper and lower 32 bits of the value's bit pattern; value 0.0, add
     * 7 and prime 31 gives (0+7)*31 = 217.
     */
    public static int hashDouble(double value, int add, int prime) {
        return (Double.hashCode(value) + add) * prime;
    }

    /**
     * Indexes the message types of descriptor.proto's own file descriptor; an out-of-range index
     * throws IndexOutOfBoundsException.
     */
    public static Object getDescriptorMessageType(int index) {
        return DescriptorProtos.getDescriptor().getMessageTypes().get(index);
    }

    public static String appendClassNameOfJ(j_2 value, StringBuilder builder) {
        builder.append(z.a(value.getClass()));
        return builder.toString();
    }

    /**
     * The returned value ignores how many bytes were written and is simply offset + sum; if the
     * write throws IOException, nothing is returned.
     */
    public static int writeStringAndSum(LazyStringList lists, int index, CodedOutputStream output, int fieldNumber, int offset, int sum) throws IOException {
        GeneratedMessageV3.writeString(output, fieldNumber, lists.getRaw(index));
        return offset + sum;
    }

    public static String concatType(String p1, Type type) {
        return p1 + type;
    }

    /**
     * The simple name appears twice: class Foo with "(" and ")" appends "Foo(Foo)".
     */
    public static String appendSimpleNames(Class tClass, StringBuilder builder, String prefix, String suffix) {
        builder.append(tClass.getSimpleName());

        builder.append(prefix);

        builder.append(tClass.getSimpleName());

        builder.append(suffix);

        return builder.toString();
    }

    public static StringBuilder newBuilderWithTriple(String v1, String v2, String v3) {
        return new StringBuilder().append(v1).append(v2).append(v3);
    }

    public static String appendObjectThenString(StringBuilder builder, Object c, String suffix) {
        builder.append(c);

        builder.append(suffix);

        return builder.toString();
    }

    public static String concatIntThenChar(StringBuilder builder, int p5, char x) {
        builder.append(p5);

        builder.append(x);

        String str = builder.toString();
        return str;
    }

    /**
     * Example: ("r", 2, "c", 5) gives "r2c5".
     */
    public static String concatFourParts(String prefix, int middleInt, String midix, int suffix) {
        return prefix + middleInt + midix + suffix;
    }

    // Writes the length of everything written since startPosition, then the tag.
    public static void writeLengthPrefixedTag(BinaryWriter writer, int startPosition, int fieldNumber, int wireType) {
        // The length must be taken before writeVarint32, since that write raises
        // getTotalBytesWritten; start 10 and total 15 give 5. BinaryWriter serializes in reverse,
        // so writing the length before the tag places the tag ahead of the length in the final
        // output.
        int i = writer.getTotalBytesWritten() - startPosition;
        writer.writeVarint32(i);
        writer.writeTag(fieldNumber, wireType);
    }

    public static StringBuilder newBuilderWithString(String p1) {
        return new StringBuilder().append(p1);
    }

    public static StringBuilder newBuilderWithChar(char x) {
        return new StringBuilder().append(x);
    }

    /**
     * The holder is added before the new o_2 is built from spec and key, and that new holder is
     * not added to the list.
     */
    public static o_2 addAndCreateHolder(List list, o_2 holder, e1.b_2 spec, e1.a key) {
        list.add(holder);
        return new o_2(spec, key);
    }

    public static StringBuilder newBuilderWithQuint(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }

    /**
     * A null p2 throws NullPointerException; "a" has hashCode 97, so p 0 and p1 31 give 3007.
     */
    public static int hashString(String p2, int p, int p1) {
        return (p2.hashCode() + p) * p1;
    }

    /**
     * parseInt is passed as the Base64 flags. After the encoded text is appended, the builder's
     * whole content, not just the new part, is appended to buffer.
     */
    public static void appendBase64(String encodeToString, int parseInt, StringBuilder builder, StringBuffer buffer) {
        byte[] j = com.tencent.open.utils.k_2.j(encodeToString);
        String s = Base64.encodeToString(j, parseInt);
        builder.append(s);

        String str = builder.toString();
        buffer.append(str);
    }

    /**
     * The int id is boxed, and any list already under it is replaced; the returned empty list uses
     * param as its initial capacity.
     */
    public static ArrayList addAndPutNewList(ArrayList list, String name, int id, HashMap map, ArrayList newList, int param) {
        list.add(name);
        map.put(id, newList);
        return new ArrayList(param);
    }

    public static StringBuilder buildWithM(String left, m_2 right, String string) {
        return new StringBuilder().append(left).append(right).append(string);
    }

    /**
     * Integer.hashCode returns the value itself, so value 5, index 2 and mod 31 give (2+5)*31 =
     * 217.
     */
    public static int hashInt(int value, int index, int mod) {
        return (index + Integer.hashCode(value)) * mod;
    }

    /**
     * host is appended through String.valueOf, so a null host adds "null".
     */
    public static StringBuilder buildWithHost(String my_prefix, j_2 host, String suffix) {
        return new StringBuilder().append(my_prefix).append(host).append(suffix);
    }

}
