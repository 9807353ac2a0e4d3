package o0

import com.laliga.maker.repositories.remote.dto.ImageDto
import com.laliga.maker.repositories.remote.dto.campaign.SponsorDto
import f9.Sponsor
import ya.Image
import ya.ImageSizes

/** An image as the API sends it: no media type and no prebuilt variants, so its own address serves every size. */
object ImageMapper {
    fun toImage(dto: ImageDto) = Image(dto.id.orEmpty(), dto.url.orEmpty(), dto.alt.orEmpty(), "", ImageSizes(null, null))
}

object SponsorMapper {
    fun toSponsorModel(dto: SponsorDto) = Sponsor(
        dto.id.orEmpty(), dto.name.orEmpty(), ImageMapper.toImage(dto.image ?: ImageDto()), dto.url.orEmpty())
}
