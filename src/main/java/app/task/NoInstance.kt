/*
 * Declares a class that cannot be constructed from outside, since its only constructor is private.
 */
package app.task

class NoInstance private constructor()
