package com.pelnotra.icodestar.mapcompass;

/**
 * Has no constants, so any reference to an attribute id here fails to compile.
 */
public final class R$attr {
}
