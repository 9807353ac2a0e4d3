package app.repositories

import app.local.FanLocalDataSource
import com.laliga.maker.repositories.remote.api.MsUenoApi

/** The Ueno user, fetched by getUserUeno (UserUenoContinuation) and cached on the device. */
class UenoRepository(val api: MsUenoApi, val fanLocalDataSource: FanLocalDataSource)
