/* Stand-in for PayU's ImageDetails model. */
package com.payu.base.models;

public class ImageDetails {
}
