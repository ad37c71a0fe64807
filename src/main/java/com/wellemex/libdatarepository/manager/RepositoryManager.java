/*
 * Eagerly created singleton that hands out repositories.
 */
package com.wellemex.libdatarepository.manager;

import com.wellemex.libdatarepository.repository.UserRepository;

/**
 * Entry point to the repositories.
 */
public class RepositoryManager {
    /**
     * Built when the class loads, so getInstance needs no locking.
     */
    private static final RepositoryManager INSTANCE = new RepositoryManager();

    private RepositoryManager() {
    }

    public static RepositoryManager getInstance() {
        return INSTANCE;
    }

    public UserRepository getUserRepository() {
        // Delegates to UserRepository's own singleton and holds no instance here.
        return UserRepository.getInstance();
    }
}
