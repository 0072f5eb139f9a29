/*
 * Captures Triple<String, String, String> as a Gson type token for generic deserialization.
 */
package com.lansadex.module_artcreation

import com.google.gson.reflect.TypeToken

import kotlin.Triple

class JsonTripleTypeToken : TypeToken<Triple<String, String, String>>(){
}
