package com.laliga.maker.core

import app.injection.MakerApplicationBase

/** The application class the manifest names; MakerApplicationBase builds AppComponent. */
class LaLigaMakerApp : MakerApplicationBase()
