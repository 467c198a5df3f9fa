/*
 * Copies values between two unrelated objects by reflection. For each public getX method on the
 * source, it calls every public setX method on the destination with the same suffix, passing the
 * getter's result; for example getName feeds setName. Matching is by name only and parameter types
 * are not checked, so a setter that cannot take the value throws inside invoke. That exception is
 * caught for that getter, and the loop moves on to the next getter.
 */
package com.ixdevex.uplive.net;

import java.lang.reflect.Method;

public class BeanCopier {
    public static void copyProperties(Object source, Object dest) {
        try {
            Class<?> sourceClass = source.getClass();
            Class<?> destClass = dest.getClass();
            Method[] sourceMethodArray = sourceClass.getMethods();
            Method[] destMethodArray = destClass.getMethods();

            if (sourceMethodArray == null || destMethodArray == null) {
                return;
            }

            String sourceMethodName = null;
            String destMethodName = null;
            String sourceMethodSimpleName = null;
            String destMethodSimpleName = null;

            // The try sits around the whole inner loop, so when one matching setter throws, any
            // later setter with the same name is not tried for this getter. This matters with
            // overloads such as setFoo(int) and setFoo(String).
            for (Method sourceMethod : sourceMethodArray) {
                try {
                    sourceMethodName = sourceMethod.getName();
                    if (!sourceMethodName.startsWith("get")) {
                        continue;
                    }

                    sourceMethodSimpleName = sourceMethodName.substring(3);
                    for (Method destMethod : destMethodArray) {
                        destMethodName = destMethod.getName();
                        if (!destMethodName.startsWith("set")) {
                            continue;
                        }

                        destMethodSimpleName = destMethodName.substring(3);
                        if (destMethodSimpleName.equals(sourceMethodSimpleName)) {
                            // The getter is called again for each setter it matches, so a getter
                            // with side effects runs once per match.
                            destMethod.invoke(dest, sourceMethod.invoke(source));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
