/*
 * Iterable over instances of the listed classes, each loaded through the given class loader and
 * checked to be a subclass of baseClass; GmsImplIterator does the instantiation and calls
 * loadClass by position.
 */
package com.android.cts.gms.common.impl;

import android.util.Log;

import java.util.Iterator;

public final class GmsImplLoader implements Iterable {
   private final ClassLoader classLoader;
   private final Class baseClass;
   final String[] classNames;

   public GmsImplLoader(ClassLoader classLoader, Class baseClass, String[] classNames) {
      this.classLoader = classLoader;
      this.baseClass = baseClass;
      this.classNames = classNames;
   }

   @Override
   public final Iterator iterator() {
      return new GmsImplIterator(this, (byte)0);
   }

   final Class loadClass(int index) {
      String className = this.classNames[index];

      try {
         // Passing true runs the class's static initializers as it loads.
         Class clazz = Class.forName(className, true, this.classLoader);
         Class subClass = clazz.asSubclass(this.baseClass);
         return subClass;
      } catch (ClassNotFoundException e) {
         Log.e("GmsImplLoader", className + " not found in class loader", e);
      } catch (ClassCastException e) {
         Log.e("GmsImplLoader", className + " does not extend " + this.baseClass.getName());
      }

      // Null tells the iterator to skip this name.
      return null;
   }
}
