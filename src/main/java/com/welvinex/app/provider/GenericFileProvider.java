package com.welvinex.app.provider;

import unnamed.FileProvider;

public class GenericFileProvider extends FileProvider {
}
