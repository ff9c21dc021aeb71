package app.phone

import javax.inject.Inject

/**
 * Hands the content repository to the view models that load content.
 */
class PhoneUseCase @Inject constructor(val repository: RepositoryServices)
