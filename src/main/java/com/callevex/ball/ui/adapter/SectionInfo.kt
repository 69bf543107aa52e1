/*
 * Holds a section's display label plus optional associated data, defaulting to null.
 */
package com.callevex.ball.ui.adapter

class SectionInfo(val label: String, val data: String? = null)
