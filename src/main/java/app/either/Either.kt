package app.either

/** A result that is either a failure (Left) or a value (Right). */
sealed class Either<out L, out R>
