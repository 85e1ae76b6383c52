/*
 * Reports whether a class can be loaded by name; a missing class prints a stack trace and yields
 * false.
 */
package util.classes;

public class ClassUtils {
    public static boolean isClassPresent(String className) {
        Class PERK_CLASS = null;
        try {
            PERK_CLASS = Class.forName(className);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();

        }
        return PERK_CLASS != null;
    }
}
