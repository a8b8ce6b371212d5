/*
 * Marks an error reply; declares nothing beyond RBResponse except an empty constructor.
 */
package com.dornetec.dianxincalligraphy.mvc.net;

public class ErrorResponse extends RBResponse{
    public ErrorResponse() {
    }

}
