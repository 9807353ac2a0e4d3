package app.repositories

import com.laliga.maker.repositories.remote.dto.news.NewsDtoList
import result.Result

/** What a news page request reports: the page it loaded or why it failed. */
typealias NewsResult = Result<DomainError, NewsDtoList>
