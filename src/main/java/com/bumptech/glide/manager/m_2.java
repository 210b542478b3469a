package com.bumptech.glide.manager;

import java.util.List;

public interface m_2 {
    void onRequestsChanged(List requests);
}
