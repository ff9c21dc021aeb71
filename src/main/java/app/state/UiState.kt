/*
 * Models a screen's content load; Loading, being UiState<Nothing>, fits any UiState<T> through out
 * T.
 */
package app.state

/**
 * State of a content load shown on a screen: Loading until the data arrives, then Success.
 */
sealed interface UiState<out T>

object Loading : UiState<Nothing>

data class Success<out T>(val data: T) : UiState<T>
