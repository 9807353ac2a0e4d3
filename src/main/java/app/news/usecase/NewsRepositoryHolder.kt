/*
 * Exposes a NewsRepository through a public property and adds no behaviour.
 */
package app.news.usecase

import app.repositories.NewsRepository

class NewsRepositoryHolder(
    val repository: NewsRepository
)
