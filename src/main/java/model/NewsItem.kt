package model

import forms.FormFilter

/** How a news item is shown. */
enum class NewsType { LIST }

/** A news item: its categories (ids) and metadata find the news related to it. */
data class NewsItem(
    val id: String,
    val type: NewsType,
    val title: String,
    val body: String,
    val publishedAt: String,
    val imageUrl: String,
    val categories: List<String>,
    val metadata: List<FormFilter>,
)
