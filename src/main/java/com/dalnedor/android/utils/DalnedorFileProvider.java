package com.dalnedor.android.utils;

import o.startActivity;

/**
 * Declares no members of its own; everything comes from startActivity.
 */
public class DalnedorFileProvider extends startActivity {

}
