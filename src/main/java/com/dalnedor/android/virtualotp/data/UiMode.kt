package com.dalnedor.android.virtualotp.data

/** The UI modes that UiModeParser maps the mode names to. */
enum class UiMode { PRIMARY, SECONDARY, SHARED }
