package com.pelnotra.icodestar.mapcompass;

public final class R {
}
