package com.rey.libgdx;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;

/**
 * Stand-in for the outside resolver that the loading screen builds its AssetManager with: it
 * resolves each name as an internal file.
 */
public class ResourceFileHandleResolver implements FileHandleResolver {

	@Override
	public FileHandle resolve(String fileName) {
		return Gdx.files.internal(fileName);
	}
}
