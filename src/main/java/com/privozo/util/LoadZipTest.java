/*
 * Declares a single static load method that takes no arguments and returns nothing.
 */
package com.privozo.util;

public class LoadZipTest {
	
	 public static void load(){
	 }
}
