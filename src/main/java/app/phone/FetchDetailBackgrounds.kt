/*
 * Requests detail backgrounds from the phone services and keeps only each item's name.
 */
package app.phone

import com.norribex.domain.model.DetailBackground

internal suspend fun RepositoryServices.fetchDetailBackgrounds(): List<DetailBackground> {
    val response = phoneServices.getDetailBackgrounds()
    val dataArray = response.getOrNull()
    // A null result or data returns an empty list.
    return dataArray?.data?.map { DetailBackground(it.name) } ?: emptyList()
}
