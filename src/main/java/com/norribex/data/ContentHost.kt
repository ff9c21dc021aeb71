/*
 * Holds the content base URL. It is read from a system property when the object is first accessed,
 * and a later reassignment reaches only code that reads it afterwards.
 */
package com.norribex.data

/**
 * The one setting for where content comes from: the REST API (Retrofit base URL) and the image
 * hosts the models build their URLs on. It defaults to the content server stand-in on this machine
 * (stubs/content-server); the system property content.base.url overrides it.
 */
object ContentHost {
    var baseUrl: String = System.getProperty("content.base.url") ?: "http://127.0.0.1:8765/"
}
