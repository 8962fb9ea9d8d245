/* Stand-in for Fresco's byte array pool (shrunk name p); nothing is released through it here. */
package com.facebook.imagepipeline.memory;

public class p {
}
