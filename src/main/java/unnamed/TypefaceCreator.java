/*
 * Finds Typeface's createFromFamiliesWithDefault taking a font-family array, a String and two
 * ints. It calls that method with a one-element array holding the given family, "sans-serif", and
 * -1 for both ints.
 */
package unnamed;

import androidx.core.graphics.TypefaceCompatApi26Impl;
import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reaches a declared method on Typeface by reflection. mFontFamily and
 * mCreateFromFamiliesWithDefault come from the base class.
 */
public class TypefaceCreator extends TypefaceCompatApi26Impl {
    @Override
    public Typeface createFromFamiliesWithDefault(Object family) {
        try {
            Object familyArray = Array.newInstance(mFontFamily, 1);
            Array.set(familyArray, 0, family);
            // The method is static, so invoke takes a null receiver. Access and invocation
            // failures are rethrown unchecked.
            return (Typeface)mCreateFromFamiliesWithDefault.invoke(null, familyArray, "sans-serif", -1, -1);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Method obtainCreateFromFamiliesWithDefaultMethod(Class fontFamilyClass) throws NoSuchMethodException {
        Class<Typeface> typefaceClass = Typeface.class;
        // The array exists only to get the array class for the parameter signature.
        // NoSuchMethodException reaches the caller, and setAccessible lets invoke call a
        // non-public method.
        Object fontArray = Array.newInstance(fontFamilyClass, 1);
        Method createMethod = typefaceClass.getDeclaredMethod("createFromFamiliesWithDefault", (new Class[] {
                fontArray.getClass(), String.class, Integer.TYPE, Integer.TYPE }));
        createMethod.setAccessible(true);
        return createMethod;
    }
}
