/*
 * Subclasses the barcode scanner's capture activity unchanged, inheriting all its behaviour.
 */
package com.ixnodor.supplychain.utils;

import com.journeyapps.barcodescanner.CaptureActivity;

public class CaptureActivityPortrait extends CaptureActivity {}
