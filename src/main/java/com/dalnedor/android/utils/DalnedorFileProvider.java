package com.dalnedor.android.utils;

import androidx.core.content.FileProvider;

/**
 * Declares no members of its own; everything comes from FileProvider.
 */
public class DalnedorFileProvider extends FileProvider {

}
