package relatedmodel

import com.laliga.maker.repositories.remote.dto.news.NewsDto

/** The contents that share a metadata entry, and the campaign that sponsors them, if any. */
data class RelatedContent(val items: List<NewsDto>, val campaignId: String?)
