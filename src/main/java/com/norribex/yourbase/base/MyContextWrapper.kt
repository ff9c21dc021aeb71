/*
 * Declares a ContextWrapper over a null base context, constructible only within the class through
 * its protected constructor.
 */
package com.norribex.yourbase.base

import android.content.ContextWrapper

class MyContextWrapper protected constructor() : ContextWrapper(null) {
    companion object
}
