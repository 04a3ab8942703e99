/*
 * Wraps an Android Bundle in a single read-only value property.
 */
package model

import android.os.Bundle

class ParameterSet(val value: Bundle)
