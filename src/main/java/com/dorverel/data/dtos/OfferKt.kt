package com.dorverel.data.dtos
