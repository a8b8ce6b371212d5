/*
 * Exception that observe2 hands to error callbacks as is, instead of replacing it.
 */
package com.dornetec.dianxincalligraphy.net

class CustomException(msg: String) : Exception(msg){

}
