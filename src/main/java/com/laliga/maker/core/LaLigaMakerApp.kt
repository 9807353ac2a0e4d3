package com.laliga.maker.core

import app.injection.MakerApplicationBase
import timber.log.Timber

/** The application class the manifest names; MakerApplicationBase builds AppComponent. */
class LaLigaMakerApp : MakerApplicationBase() {
    override fun onCreate() {
        Timber.plant(Timber.DebugTree())
        super.onCreate()
    }
}
