// Stand-in for the closed engagement SDK (com.melmetix): the Gson instance it parses with.
package com.melmetix.serialization

import com.google.gson.Gson

val gson: Gson = Gson()
